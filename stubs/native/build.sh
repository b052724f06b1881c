#!/usr/bin/env bash
# Builds the server_config stand-in (server_config.c) with the machine's gcc into $1/libserver_config.so.
set -euo pipefail
out=${1:?output folder}
java_home=${JAVA_HOME:-$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")}
mkdir -p "$out"
gcc -shared -fPIC -O2 -I"$java_home/include" -I"$java_home/include/linux" \
  -o "$out/libserver_config.so" "$(dirname "$0")/server_config.c"
