package com.valvorio.netlibrary.net.utils;

import com.google.gson.internal.$Gson$Types;

import java.lang.reflect.Type;

public class Utils
{
    private Utils()
    {
    }

    /**
     * Builds the generic type rawType&lt;typeArguments&gt; (for example Result&lt;Object&gt;) for
     * Gson. ownerType is null for a top-level class.
     */
    public static Type getParameterized(Type ownerType, Type rawType, Type... typeArguments)
    {
        return $Gson$Types.newParameterizedTypeWithOwner(ownerType, rawType, typeArguments);
    }
}
