package failure

/** The error that ended an interactor's flow. */
data class Failure<E>(val error: E)
