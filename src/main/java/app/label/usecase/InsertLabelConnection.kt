/*
 * Stores label-to-story connections, one or a list per call, by routing each Request to the
 * matching LabelConnectionDao insert.
 */
package app.label.usecase

import app.persistence.dao.LabelConnectionDao
import com.alvolio.persistence.model.LabelConnection
import usecase.UseCase

class InsertLabelConnection(private val dao: LabelConnectionDao) : UseCase<InsertLabelConnection.Request, Unit> {

    sealed class Request {
        class Item(val connection: LabelConnection) : Request()
        class Items(val connections: List<LabelConnection>) : Request()
    }

    /**
     * This when covers every subtype of the sealed Request, so a new subtype needs its own branch
     * here.
     */
    override suspend fun use(input: Request) = when (input) {
        is Request.Item -> dao.insert(input.connection)
        is Request.Items -> dao.insertAll(input.connections)
    }
}
