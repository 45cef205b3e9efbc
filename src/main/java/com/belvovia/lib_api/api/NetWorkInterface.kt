package com.belvovia.lib_api.api

/**
 * Answer of a backend call, delivered on the main thread: GetData gets the reply's data for code
 * 200, errorMsg the reply's message for any other code or the reason of a failed connection.
 */
interface NetWorkInterface {
    fun GetData(data: String)
    fun errorMsg(msg: String)
}
