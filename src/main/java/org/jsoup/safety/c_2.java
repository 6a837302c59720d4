/*
 * Mirrors b_2 so that every chained builder call returns c_2 instead of b_2. Each builder override
 * calls the matching super method and then returns this. The static factories pass a b_2 from a
 * b_2 static method to the c_2(b_2) constructor.
 */
package org.jsoup.safety;

import org.jsoup.nodes.Element;

/**
 * Deprecated subclass of {@link b_2} whose builder methods return this type.
 */
@Deprecated
public class c_2 extends b_2 {

    /**
     * Builds an instance through the superclass no-argument constructor, which keeps whatever
     * starting state b_2 gives.
     */
    public c_2() {}

    /**
     * Each of the five factories takes the b_2 from one b_2 static method and hands it to super
     * through c_2(b_2).
     */
    public static c_2 y() {
        return new c_2(b_2.f());
    }

    public static c_2 B() {
        return new c_2(b_2.m());
    }

    public static c_2 G() {
        return new c_2(b_2.r());
    }

    public static c_2 x() {
        return new c_2(b_2.e());
    }

    public static c_2 z() {
        return new c_2(b_2.k());
    }

    @Override
    public c_2 l(boolean preserve) {
        super.l(preserve);
        return this;
    }

    @Override
    public c_2 n(String tag, String... attributes) {
        super.n(tag, attributes);
        return this;
    }

    @Override
    public c_2 o(String tag, String attribute) {
        super.o(tag, attribute);
        return this;
    }

    @Override
    public c_2 p(String tag, String attribute, String... allowedProtocols) {
        super.p(tag, attribute, allowedProtocols);
        return this;
    }

    @Override
    public c_2 q(String... attributes) {
        super.q(attributes);
        return this;
    }

    /**
     * The g, h and i overrides only delegate to super; they change nothing except the declared
     * owner of the method.
     */
    @Override
    org.jsoup.nodes.b_2 g(String tagName) {
        return super.g(tagName);
    }

    @Override
    protected boolean h(String tagName, Element el, org.jsoup.nodes.a_2 attr) {
        return super.h(tagName, el, attr);
    }

    @Override
    protected boolean i(String tagName) {
        return super.i(tagName);
    }

    @Override
    public c_2 a(String tag, String... attributes) {
        super.a(tag, attributes);
        return this;
    }

    @Override
    public c_2 b(String tag, String key, String value) {
        super.b(tag, key, value);
        return this;
    }

    @Override
    public c_2 c(String tag, String attribute, String... protocols) {
        super.c(tag, attribute, protocols);
        return this;
    }

    @Override
    public c_2 d(String... tags) {
        super.d(tags);
        return this;
    }

    /**
     * Passes the given b_2 straight to the superclass constructor, and the static factories rely
     * on it.
     */
    public c_2(b_2 whitelist) {
        super(whitelist);
    }

}
