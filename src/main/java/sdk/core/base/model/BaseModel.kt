/*
 * Declares an empty class that has no fields, methods or behavior.
 */
package sdk.core.base.model

class BaseModel
{
}
