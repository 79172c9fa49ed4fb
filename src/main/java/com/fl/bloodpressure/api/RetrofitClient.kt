/*
 * Builds the network client used to call ApiCall endpoints. getInstance caches one RetrofitClient,
 * but each read of apiClient builds a new OkHttpClient with timeouts and body logging, wraps it in
 * a Retrofit bound to RETROFIT_URL with Gson conversion and RxJava 2 call adapters, and returns a
 * fresh ApiCall proxy. Because the Retrofit is rebuilt on every read, a change to RETROFIT_URL
 * applies to the next proxy obtained. createPartFromString turns plain strings into request bodies
 * for multipart calls.
 */
package com.fl.bloodpressure.api

import com.chocolala.www.apis.ApiCall
import java.util.concurrent.TimeUnit
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.logging.HttpLoggingInterceptor
import okhttp3.logging.HttpLoggingInterceptor.Level.BODY
import retrofit2.Retrofit
import retrofit2.Retrofit.Builder
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class RetrofitClient {
    val apiClient: ApiCall
        get() = createRetrofit().create(ApiCall::class.java)

    private fun createOkHttpClient(): OkHttpClient {
        /*
        Logging Interceptor handles the logging part and shows you the logs of your call
         */
        val loggingInterceptor = HttpLoggingInterceptor()
        val okHttpClient = OkHttpClient.Builder()
        // Reads may wait up to 40 seconds for data, while connecting gives up after 20.
        okHttpClient.readTimeout(40, TimeUnit.SECONDS)
        okHttpClient.connectTimeout(20, TimeUnit.SECONDS)
        // BODY level logs headers and full request and response bodies of every call.
        okHttpClient.addInterceptor(loggingInterceptor.setLevel(BODY))
        return okHttpClient.build()
    }

    private fun createRetrofit(): Retrofit {
        return Builder()
                .baseUrl(RETROFIT_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(createOkHttpClient())
                .build()
    }

    companion object {
        /**
         * The base url of your apis, add this your client and apis call appends this base url with end api points
         */
        var RETROFIT_URL ="http://203.0.113.10:9002/api/assets/ax/";


        val MULTIPART_FORM_DATA = "multipart/form-data"
        val MULTIPART_FORM_IMAGE_PNG = "image/png"

        /**
         * Get an instance of interface to call the methods
         *
         * @return ApiCall instance
         */
        internal var instance: RetrofitClient? = null

        fun getInstance(): ApiCall {
            if (instance == null) {
                instance = RetrofitClient()
            }
            return instance!!.apiClient
        }

        /**
         * convert the given string to [RequestBody] type
         *
         * @param descriptionString string to convert
         * @return RequestBody type
         */
        fun createPartFromString(descriptionString: String): RequestBody {
            // Wraps the string as a body typed multipart/form-data, for use as a text part of a
            // multipart request.
            return RequestBody.create(MULTIPART_FORM_DATA.toMediaTypeOrNull(), descriptionString)
        }
    }
}
