package app.mapping;

import observers.Observer;

import af.g_2;

import usecase.FlowMapper;

import vb.o_2;

import h8.e_2;

import util.ThemeColors;

public final class ObserverInputMapper implements FlowMapper {

    public final Observer observer;

    public ObserverInputMapper(final Observer observer) {

        e_2.h(observer, "observer");
        this.observer = observer;
    }

    @Override
    public g_2 map(Object anyValue) {
        // A non-null input of another type throws ClassCastException here, before the check below.
        o_2 imageWriter = (o_2) anyValue;

        e_2.h(imageWriter, "input");
        return ThemeColors.observe(observer, imageWriter);
    }
}
