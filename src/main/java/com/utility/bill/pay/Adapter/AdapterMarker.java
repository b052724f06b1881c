package com.utility.bill.pay.Adapter;

/**
 * Empty marker interface.
 */
public interface AdapterMarker {}
