package core;

/**
 * Bound by DomainFactoriesModule; a new one is made for each request. Nothing reads it yet.
 */
public class Session {
}
