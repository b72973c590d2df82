/*
 * A Timber debug tree with nothing added, so it logs exactly as DebugTree does.
 */
package app.base;

public final class DefaultListener extends timber.log.Timber.DebugTree {
}
