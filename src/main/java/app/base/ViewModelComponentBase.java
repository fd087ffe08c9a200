package app.base;

/**
 * Base of ViewModelComponentImpl, which supplies the name-to-provider map.
 */
public abstract class ViewModelComponentBase
        implements
        ne.b_2.b_3,
        pe.a_2 {

}
