package com.belvovia.inputting.EventBean

/**
 * Posted on EventBus after a login; type 1 is a successful login.
 */
class LoginEvent(var type: Int)
