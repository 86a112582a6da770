package com.lorvetix.bitcoinhunter.Network

import com.google.gson.GsonBuilder
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Singleton; the Retrofit service is built once, when this object is first touched.
 */
object RetrofitClient {
    private val gson = GsonBuilder()
        .setLenient()
        .create()

    /**
     * Retrofit requires a trailing "/"; relative paths like "ver.php" resolve against it.
     */
    private var BASE_URL: String = System.getProperty("bitcoinhunter.server") ?: "https://mining-service.example/app/"

    // api 사용을 위한
    val service: RetrofitService = initService()

    private fun initService(): RetrofitService {
        //gson converter 사용해 json 가져오고, 레트로핏을 사용해 보낼예정
        val retrofit = Retrofit.Builder()
            .baseUrl(BASE_URL) // 기본 최상위 url 설정해 두면 끝부분의 서버주소를 미리 정해 둔곳으로 알아서 보낸다..
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()

        // Returns a generated implementation of RetrofitService; each method yields a Call to
        // enqueue or execute.
        return retrofit.create(RetrofitService::class.java)
    }
}
