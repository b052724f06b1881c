/*
 * Retrofit endpoint: createOrder POSTs an OrderRequest body to pg/orders and returns the response
 * as an untyped Object.
 */
package com.utility.bill.pay.CashFree_Billing;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface CashFreeOrderApi {

    @POST("pg/orders")
    Call<Object> createOrder(@Body OrderRequest orderRequest);
}
