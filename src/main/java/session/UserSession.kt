/*
 * Identifies a signed-in user by numeric id.
 */
package session

data class UserSession(val userId: Long)
