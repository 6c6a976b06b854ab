package com.ralvoria.salam.presentation.time.events.year;

import app.repository.DataRepository;

import c.a.c_2;

public final class EventYearModule_ProvideRepositoryFactory implements c_2<EventYearRepository> {

    public static EventYearRepository provideRepository(DataRepository dataRepository) {
        EventYearRepository repository = EventYearModule.provideRepository(dataRepository);
        // The repository goes through a not-null check with this message before being returned.
        c.a.f_2.a(repository, "Cannot return null from a non-@Nullable @Provides method");
        return repository;
    }
}
