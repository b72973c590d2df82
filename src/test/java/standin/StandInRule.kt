package standin

import app.api.ApiBase
import org.junit.rules.ExternalResource
import org.koin.core.context.stopKoin
import java.nio.file.Path
import java.nio.file.Paths

/**
 * The stand-in server for one test of the app: started with the test and the API base pointed at it;
 * afterwards Koin, the server and the setting are stopped and cleared.
 */
class StandInRule(data: Path = Paths.get("stubs/server/data")) : ExternalResource() {
    val server: StandInApiServer = StandInApiServer(0, data, 3600).start()

    override fun before() {
        System.setProperty(ApiBase.PROPERTY, "http://localhost:${server.port()}")
    }

    override fun after() {
        stopKoin()
        server.stop()
        System.clearProperty(ApiBase.PROPERTY)
    }
}
