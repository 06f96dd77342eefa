/*
 * Declares an empty interface; implementers need not provide any members.
 */
package sdk.model.listener.api.base.common

interface ModelListener {
}
