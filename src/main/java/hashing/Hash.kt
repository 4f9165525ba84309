package hashing

import java.security.MessageDigest

/** The SHA-256 of the string, in lower-case hex. */
fun String.hash(): String =
    MessageDigest.getInstance("SHA-256").digest(toByteArray()).joinToString("") { "%02x".format(it) }
