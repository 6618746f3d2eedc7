/*
 * Aliases for callback lambdas taking one, two or three arguments and returning Unit.
 */
package com.allatec.xysc.utils

typealias ListenerResult<T> = (T) -> Unit
typealias ListenerResult2<T, T1> = (T, T1) -> Unit
typealias ListenerResult3<T, T1, T2> = (T, T1, T2) -> Unit
