/* Stand-in for the Cashfree SDK's CFException (SDK not served): a session or checkout refused. */
package com.cashfree.pg.core.api.exception;

public class CFException extends Exception {
    public CFException(String message) {
        super(message);
    }
}
