/*
 * Declares the suspend-style writes shared by DAOs over one entity type T. insert, update and
 * delete must be implemented, while the list variants by default return Unit.INSTANCE at once
 * without touching the database, so an implementation has to override them to write anything.
 */
package app.persistence.dao;

import coroutines.Continuation;
import lang.Unit;

import java.util.List;

public interface GenericDao<T> {

    default Object insertAll(List<? extends T> entities, final Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }

    default Object deleteAll(List<? extends T> entities, final Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }

    Object delete(T entity, final Continuation<? super Unit> continuation);

    default Object updateAll(List<? extends T> entity, final Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }

    Object insert(T entity, final Continuation<? super Unit> continuation);

    Object update(T entity, final Continuation<? super Unit> continuation);
}
