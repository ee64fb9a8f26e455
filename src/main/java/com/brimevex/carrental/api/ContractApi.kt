package com.brimevex.carrental.api

import com.brimevex.carrental.api.entity.CertContractInfo
import com.brimevex.carrental.api.entity.CertImage
import com.brimevex.carrental.api.entity.CertRequiredMaterials
import com.brimevex.carrental.api.entity.Contract
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Retrofit service for contracts and the documents a contract needs before it is signed.
 */
interface ContractApi {
    /**
     * 合同列表
     */
    @GET("api/ccwdriver/contract/list")
    fun getAll(): Observable<List<Contract>>

    /**
     * 待认证合同列表
     */
    @get:GET("api/ccwdriver/contract/cert/list")
    val certContractList: Observable<List<CertContractInfo>>

    /**
     * 合同所需材料
     * @param id contract id
     */
    @GET("api/ccwdriver/contract/cert/materials")
    fun getCertRequiredMaterials(@Query("contractId") id: String?): Observable<CertRequiredMaterials>

    /**
     * 保存合同材料
     */
    @POST("api/ccwdriver/contract/cert/materials")
    fun saveCertMaterials(@Query("contractId") contractId: String, @Body list: List<CertImage>): Observable<Boolean>
}
