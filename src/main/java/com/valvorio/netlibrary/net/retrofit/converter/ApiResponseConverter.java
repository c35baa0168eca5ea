/*
 * Retrofit converter that reads the body as text and first tries to parse it as a Result envelope.
 * dealResult then unwraps it: a success code yields the payload, another non-null code becomes an
 * ApiException, and a missing code reparses the whole raw body. Text that is not valid JSON for
 * the envelope is parsed straight into the target type.
 */
package com.valvorio.netlibrary.net.retrofit.converter;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.valvorio.netlibrary.net.exception.ApiException;
import com.valvorio.netlibrary.net.retrofit.ApiCode;
import com.valvorio.netlibrary.net.retrofit.Result;
import com.valvorio.netlibrary.net.utils.Utils;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Converter;

/**
 * Gson struct converter
 */

public class ApiResponseConverter<T> implements Converter<ResponseBody, T>
{
    private final Gson gson;

    private final Type type;

    public ApiResponseConverter(Gson gson, Type type)
    {
        this.gson = gson;
        this.type = type;
    }

    @Override
    public T convert(ResponseBody value) throws IOException
    {
        // The body can be read only once, so the raw text is kept on the Result for dealResult to
        // reparse.
        String json = value.string();
        if (TextUtils.isEmpty(json))
        {
            // An empty body skips all parsing: it is returned as is for String, and as null for any other type.
            return type == String.class ? (T) json : null;
        }
        else
        {
            try
            {
                Result<Object> result = gson.fromJson(json, Utils.getParameterized(null,Result.class,Object.class));
                result.setJson(json);
                return dealResult(result);
            }
            catch (JsonSyntaxException e)
            {
                // This fallback can itself throw when the text does not fit the target type
                // either.
                return gson.fromJson(json, type);
            }
        }
    }

    @SuppressWarnings("unchecked")
    private T dealResult(Result<Object> result) throws IOException
    {
        if (ApiCode.CODE_SUCCESS.equals(result.getCode()) || ApiCode._200.equals(result.getCode()))
        {
            // The payload is held as a plain Object, so Gson gives maps and lists; serializing and
            // reparsing it turns them into the target type.
            return gson.fromJson(gson.toJson(result.getResult()), type);
        }
        else if(result.getCode() != null)
        {
            // The status passed is always 500, whatever code the envelope held.
            throw new ApiException(500,result.getMessage(),result.getJson(), result.getResult());
        }
        else {
            // For a String target the raw text is first encoded as a JSON string literal, so Gson
            // hands back the body text itself.
            return type == String.class ? gson.fromJson(gson.toJson(result.getJson()), type) : gson.fromJson(result.getJson(), type);
        }
    }
}
