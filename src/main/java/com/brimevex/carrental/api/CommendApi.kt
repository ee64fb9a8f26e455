package com.brimevex.carrental.api

import com.brimevex.carrental.api.entity.CommendCustomer
import com.brimevex.carrental.api.entity.Page
import com.brimevex.carrental.api.entity.RentCompany
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Retrofit service for recommendations. The customer list is paged through the pageNum and
 * pageSize query parameters. The rent company list arrives whole, with no paging.
 */
interface CommendApi {
    /**
     * query commend customer list
     *
     * @return paged commend customers
     */
    @GET("api/ccwdriver/crmRecommendCustomer/app/list")
    fun getCommendCustomerList(@Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int): Observable<Page<CommendCustomer>>
    /**
     * query rent company list which can do commend
     *
     * @return rent company list
     */
    @GET("api/ccwdriver/crmRecommendConfig/app/available/recommend/rent")
    fun getRentCompanyList(): Observable<List<RentCompany>>
}
