/*
 * Declares an empty class that has no members, state or behavior.
 */
package sdk.core.base

class CoreBase {
}
