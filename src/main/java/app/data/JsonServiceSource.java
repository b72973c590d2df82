/*
 * Takes no real input and calls FeedbackApi.fetchDepartments with the format argument "json". It
 * passes the caller's continuation straight through, so whatever the service returns is handed
 * back unchanged.
 */
package app.data;

import app.network3.FeedbackApi;

import com.alvolio.network.model.Department;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import usecase.UseCase;

/** Use case that requests the service's data in JSON format. */
public final class JsonServiceSource implements UseCase<Unit, List<Department>> {
    public final FeedbackApi service;

    public JsonServiceSource(FeedbackApi service) {
        Intrinsics.checkNotNullParameter(service, "service");
        this.service = service;
    }

    @Override
    public Object use(Unit unit, Continuation<? super List<Department>> continuation) {
        return this.service.fetchDepartments("json", continuation);
    }
}
