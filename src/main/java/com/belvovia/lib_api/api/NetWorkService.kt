/*
 * Sends a backend POST on a new thread and reports the outcome through NetWorkInterface on the
 * main thread. The three public functions differ only in the declared type of their parameter map,
 * and all of them call post. post serialises the map with Gson and sends it; it then reads the
 * JSON reply and chooses which callback to run, then posts that choice to the main looper.
 */
package com.belvovia.lib_api.api

import android.os.Handler
import android.os.Looper
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.smlake.lib_api.Tools.AppConfig
import java.net.HttpURLConnection
import java.net.URL
import kotlin.concurrent.thread

/**
 * Posts the params as a JSON body to AppConfig.BASE_URL + path on a worker thread. The reply is
 * {"code":200,"msg":"...","data":"..."}.
 */
class NetWorkService {
    companion object {
        private val gson = Gson()

        fun getAppStarPost(path: String, params: Map<String, Any>, callback: NetWorkInterface) = post(path, params, callback)

        fun getPost(path: String, params: Map<String, String>, callback: NetWorkInterface) = post(path, params, callback)

        fun getPost2(path: String, params: Map<String, Any>, callback: NetWorkInterface) = post(path, params, callback)

        private fun post(path: String, params: Map<String, Any>, callback: NetWorkInterface) {
            val url = AppConfig.BASE_URL + path
            val body = gson.toJson(params)
            thread {
                // The try only chooses the callback as a lambda; nothing in it calls the callback,
                // so the call happens later on the main thread.
                val answer: () -> Unit = try {
                    val connection = URL(url).openConnection() as HttpURLConnection
                    connection.requestMethod = "POST"
                    connection.doOutput = true
                    connection.connectTimeout = 10000
                    connection.readTimeout = 10000
                    connection.setRequestProperty("Content-Type", "application/json; charset=utf-8")
                    connection.outputStream.use { it.write(body.toByteArray()) }
                    // A status of 400 or more makes inputStream throw, so the catch passes the
                    // exception text to errorMsg instead of the reply's msg.
                    val reply = gson.fromJson(connection.inputStream.reader().use { it.readText() }, JsonObject::class.java)
                    connection.disconnect()
                    val data = reply.get("data")
                    // A reply without "code" fails here and also ends in errorMsg. A missing or
                    // JSON-null data field reaches GetData as "".
                    if (reply.get("code").asInt == 200) {
                        { callback.GetData(if (data == null || data.isJsonNull) "" else data.asString) }
                    } else {
                        { callback.errorMsg(reply.get("msg").asString) }
                    }
                } catch (e: Exception) {
                    { callback.errorMsg(e.toString()) }
                }
                // Every outcome, including a failed connection, is posted here, so callbacks
                // always run on the main thread.
                Handler(Looper.getMainLooper()).post(answer)
            }
        }
    }
}
