package app.home.menu;

import usecase.BadgeUtils;

/**
 * Coroutine body that runs mapper.apply(input) once and returns its result.
 */
public final class MapperCoroutine extends el.i_2 implements ll.e_2 {
    public final Object input;

    public final BadgeUtils mapper;

    public MapperCoroutine(BadgeUtils mapper, Object input, cl.d_2 completion) {
        super(2, completion);
        this.mapper = mapper;
        this.input = input;
    }

    @Override
    public final cl.d_2 create(Object obj, cl.d_2 completion) {
        // Each create copies mapper and input into a new instance bound to the given completion.
        return new MapperCoroutine(this.mapper, this.input, completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ol.a_2.Z(obj);
        return this.mapper.apply(this.input);
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        return ((MapperCoroutine)create((xl.d0_2)obj, (cl.d_2)obj2)).invokeSuspend(yk.n_2.a);
    }
}
