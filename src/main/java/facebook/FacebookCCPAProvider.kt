package facebook

/** Hands the CCPA choice to the Facebook SDK; bound only in builds that ship that SDK. */
interface FacebookCCPAProvider
