/*
 * Bridges adapi.Option across a request-map boundary in both directions. A handler-backed instance
 * turns each Option call into a SparseArray whose key -99999987 carries an action code (241101 to
 * 241108) and key -99999985 the expected result class, then casts the handler's reply. An
 * option-backed instance is itself a Function, and apply routes those same action codes to the
 * wrapped Option through dispatch. Child options are wrapped again whenever they cross: children
 * sent out become option-backed instances, and children received become handler-backed instances
 * built via Handlers.of.
 */
package com.lorradex.nativead;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.ValueSet;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.function.Function;

import adapi.Option;

/**
 * Option that either forwards calls to a handler or, when wrapping a local
 * option, answers the handler's requests from it.
 */
@com.lorradex.meta.ClassId(ids = {0,1,1177,73})
public final class DislikeOption implements Option, Function {
    // Assigned by the Option constructor; while it is null, dispatch answers every request with
    // null.
    public Option option;
    public final Function<SparseArray<Object>, Object> handler;

    public DislikeOption(final Function<SparseArray<Object>, Object> handler) {
        // A null handler is replaced by Values.NOOP, so the forwarding methods call handler.apply
        // without a null check.
        this.handler = (handler != null ? handler : com.lorradex.bridge.Values.NOOP);
    }

    // Wraps a local option with Values.NOOP as handler, so calling this instance's own Option
    // methods goes to NOOP rather than to the wrapped option, which is reached only through apply.
    public DislikeOption(final Option option) {
        this.option = option;
        this.handler = com.lorradex.bridge.Values.NOOP;
    }

    @Override
    public Object apply(final Object request) {
        // Entry point when the other side calls this object as a Function; a request that is not a
        // SparseArray fails the cast with ClassCastException.
        return this.dispatch((SparseArray) request);
    }

    @Override
    public String getId() {
        final SparseArray<Object> request = new SparseArray<>(1);
        // 241103 is the action dispatch answers with option.getId(), and String is named as the
        // expected result type.
        request.put(-99999987, 241103);
        request.put(-99999985, String.class);
        final Function<SparseArray<Object>, Object> handler = this.handler;
        final Object apply = handler.apply(request);
        return (String) apply;
    }

    @Override
    public String getName() {
        final SparseArray<Object> request = new SparseArray<>(1);
        request.put(-99999987, 241104);
        request.put(-99999985, String.class);
        final Function<SparseArray<Object>, Object> handler = this.handler;
        final Object apply = handler.apply(request);
        return (String) apply;
    }

    @Override
    public boolean getIsSelected() {
        final SparseArray<Object> request = new SparseArray<>(1);
        request.put(-99999987, 241105);
        request.put(-99999985, boolean.class);
        final Function<SparseArray<Object>, Object> handler = this.handler;
        final Object apply = handler.apply(request);
        // The reply is unboxed, so a null or non-Boolean result throws instead of yielding false;
        // the same holds for hasSecondOptions and isValid.
        return (boolean) apply;
    }

    @Override
    public void setIsSelected(final boolean selected) {
        final SparseArray<Object> request = new SparseArray<>(2);
        request.put(-99999987, 241102);
        request.put(-99999985, Void.class);
        // The argument travels in slot 0, where dispatch reads it back with booleanValue(0) under
        // action 241102.
        request.put(0, selected);
        final Function<SparseArray<Object>, Object> handler = this.handler;
        handler.apply(request);
    }

    @Override
    public boolean hasSecondOptions() {
        final SparseArray<Object> request = new SparseArray<>(1);
        request.put(-99999987, 241106);
        request.put(-99999985, boolean.class);
        final Function<SparseArray<Object>, Object> handler = this.handler;
        final Object apply = handler.apply(request);
        return (boolean) apply;
    }

    @Override
    public boolean isValid() {
        final SparseArray<Object> request = new SparseArray<>(1);
        request.put(-99999987, 241107);
        request.put(-99999985, boolean.class);
        final Function<SparseArray<Object>, Object> handler = this.handler;
        final Object apply = handler.apply(request);
        return (boolean) apply;
    }

    @Override
    public List<Option> getOptions() {
        final SparseArray<Object> request = new SparseArray<>(1);
        request.put(-99999987, 241108);
        request.put(-99999985, List.class);
        final Function<SparseArray<Object>, Object> handler = this.handler;
        Object obj = handler.apply(request);

        // A null reply counts as an empty list, so a new non-null ArrayList is always returned; a
        // reply of two items yields two handler-backed children.
        obj = (obj != null ? obj : (Object) new ArrayList(0));
        final ArrayList<Option> arrayList = new ArrayList<>();
        if (!((List) obj).isEmpty()) {
            final Iterator iterator = ((List) obj).iterator();
            while (iterator.hasNext()) {
                final Object item = iterator.next();
                // Each element is turned into a handler via Handlers.of, so calls on the child go
                // back across the boundary.
                final Option child = new DislikeOption(Handlers.of(item));
                arrayList.add(child);
            }
        }
        return arrayList;
    }

    @Override
    public void addOption(final Option child) {
        final SparseArray<Object> request = new SparseArray<>(2);
        request.put(-99999987, 241101);
        request.put(-99999985, Void.class);
        // The child is sent as an option-backed wrapper, a Function the other side can call;
        // dispatch case 241101 does the reverse by wrapping slot 0 with Handlers.of.
        request.put(0, new DislikeOption(child));
        final Function<SparseArray<Object>, Object> handler = this.handler;
        handler.apply(request);
    }

    // Maps the action code in the request to the matching call on the wrapped option and returns
    // its boxed result; setters, addOption and unknown codes return null.
    public Object dispatch(final SparseArray<Object> sparseArray) {
        final Option option = this.option;
        if (option == null) {
            return null;
        }
        // Converting to a ValueSet lets the slots be read with typed accessors such as intValue
        // and booleanValue.
        final ValueSet st = com.lorradex.bridge.Values.from(sparseArray).toValueSet();
        switch (st.intValue(-99999987)) {
            case 241108: {
                // Children leave as option-backed wrappers, the mirror of getOptions; a null list
                // from the option is passed on as null.
                final List<Option> options = option.getOptions();
                if (options == null) {
                    return null;
                }
                final ArrayList<Object> wrapped = new ArrayList<>();
                for (final Option child : options) {
                    wrapped.add(new DislikeOption(child));
                }
                return wrapped;
            }
            case 241106: {
                final boolean booleanValue = option.hasSecondOptions();
                // The boolean is autoboxed before the cast, so the reply is a Boolean that the
                // caller's (boolean) cast can unbox.
                return Boolean.class.cast(booleanValue);
            }
            case 241105: {
                final boolean booleanValue = option.getIsSelected();
                return Boolean.class.cast(booleanValue);
            }
            case 241104: {
                return option.getName();
            }
            case 241103: {
                return option.getId();
            }
            case 241102: {
                // Example: a request {-99999987: 241102, 0: true} marks the option selected,
                // breaks out of the switch and returns null.
                final boolean value = st.booleanValue(0);
                option.setIsSelected(value);
                break;
            }
            case 241101: {
                final Option option2 = new DislikeOption(Handlers.of(st.objectValue(0, Object.class)));
                option.addOption(option2);
                break;
            }
            case 241107: {
                final boolean valid = option.isValid();
                return Boolean.class.cast(valid);
            }
        }

        return null;
    }
}
