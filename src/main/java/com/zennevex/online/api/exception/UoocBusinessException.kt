package com.zennevex.online.api.exception

/**
 * @describe: 业务异常
 */
class UoocBusinessException(message: String,
                            val code: Int = -1) : Throwable(message)
