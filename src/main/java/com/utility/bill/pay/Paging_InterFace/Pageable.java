/*
 * Empty marker interface that declares no methods for implementers.
 */
package com.utility.bill.pay.Paging_InterFace;

public interface Pageable {
}
