package com.alvolio.app.service

import w.g_2

/**
 * All behavior comes from g_2; this class supplies the component NotificationReceiver enqueues to.
 */
class NotificationDispatcher : g_2()
