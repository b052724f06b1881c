/*
 * Declares an interface with no methods, so it can only mark types.
 */
package com.utility.bill.pay.Adapter;

public interface Callback2 {
}
