package com.allatec.xysc.vm

/**
 * 下载被取消时抛出的异常
 */
class CancelException : Exception()
