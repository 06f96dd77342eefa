/*
 * Declares an empty class that has no fields, methods or behavior.
 */
package sdk.core.base.config.common

class BaseConfig
{
}
