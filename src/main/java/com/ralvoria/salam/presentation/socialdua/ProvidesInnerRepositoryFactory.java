package com.ralvoria.salam.presentation.socialdua;

import app.repository.DataRepository;

public final class ProvidesInnerRepositoryFactory implements c.a.c_2<SocialDuaInteractor> {

    /**
     * Despite the method name, this returns a SocialDuaInteractor built from the repository, not a
     * repository.
     */
    public static SocialDuaInteractor provideInnerRepository(DataRepository repository) {
        SocialDuaInteractor interactor = SocialDuaPresenterFactory.createInteractor(repository);
        c.a.f_2.a(interactor, "Cannot return null from a non-@Nullable @Provides method");
        return interactor;
    }
}
