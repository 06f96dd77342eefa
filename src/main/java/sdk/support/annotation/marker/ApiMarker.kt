/*
 * Declares a parameterless annotation kept only in source, so reflection cannot see it.
 */
package sdk.support.annotation.marker

import android.annotation.SuppressLint

@Retention(AnnotationRetention.SOURCE)
@SuppressLint("InlinedApi")
annotation class ApiMarker
