/*
 * Stand-in for the Cashfree SDK's CFInvalidArgumentException (SDK not served): a builder's
 * rejection.
 */
package com.cashfree.pg.core.api.exception;

public class CFInvalidArgumentException extends Exception {
    public CFInvalidArgumentException(String message) {
        super(message);
    }
}
