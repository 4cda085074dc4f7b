package app.work.runner;

/**
 * The parameters of an ad request; the app sets none.
 */
public final class RequestParams {
}
