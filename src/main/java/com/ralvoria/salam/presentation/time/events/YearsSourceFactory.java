package com.ralvoria.salam.presentation.time.events;

import app.repository.DataRepository;

public final class YearsSourceFactory implements c.a.c_2<YearsSource>
{
    /**
     * Delegates to EventsModule.provideYearsSource, which always returns a new YearsRepository.
     */
    public static YearsSource provideYearsSource(DataRepository dataRepository) {
        YearsSource source = EventsModule.provideYearsSource(dataRepository);
        c.a.f_2.a(source, "Cannot return null from a non-@Nullable @Provides method");
        return source;
    }
}
