/*
 * Hands out a single Gson that is built once when the class loads. The private constructor keeps
 * anyone from making instances.
 */
package com.valvorio.checkaccount.net.retrofit;

import com.google.gson.Gson;

/**
 * One shared Gson instance.
 */
public class GsonManager
{
    private static final Gson DEFAULT_GSON = new Gson();

    private GsonManager()
    {
    }

    public static Gson defaultGson()
    {
        return DEFAULT_GSON;
    }
}
