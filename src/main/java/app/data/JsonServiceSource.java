package app.data;

import app.network3.FeedbackApi;

import h8.e_2;

import usecase.UseCase;

/** Use case that requests the service's data in JSON format. */
public final class JsonServiceSource implements UseCase {
    public final FeedbackApi service;

    public JsonServiceSource(FeedbackApi service) {
        e_2.h(service, "service");
        this.service = service;
    }

    @Override
    public Object execute(Object unit, zb.d_2 continuation) {
        return this.service.fetchDepartments("json", continuation);
    }
}
