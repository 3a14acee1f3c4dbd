package unnamed;

/** The call-back App hands a main-thread start-up task that asks for one (needCall). */
public final class DefaultTaskCallBack {}
