package event

/** A one-off event; two events are never equal, so each one is shown. */
class SnackBarEvent<T>(val value: T)
