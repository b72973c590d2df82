/*
 * Suspending write contract per entity type; the three list methods default to doing nothing.
 */
package app.persistence.dao

interface GenericDao<T> {

    suspend fun insertAll(entities: List<T>) {
    }

    suspend fun deleteAll(entities: List<T>) {
    }

    suspend fun delete(entity: T)

    suspend fun updateAll(entity: List<T>) {
    }

    suspend fun insert(entity: T)

    suspend fun update(entity: T)
}
