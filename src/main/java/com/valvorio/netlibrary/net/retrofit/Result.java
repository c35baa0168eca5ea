package com.valvorio.netlibrary.net.retrofit;

/**
 * 接口返回的信封 {"code": .., "message": .., "message2": .., "result": ..}
 * <p>
 * json is not part of the answer: the converter sets it to the raw body after parsing, so it is
 * transient and Gson leaves it alone.
 */
public class Result<T>
{
    private String code;

    private String message;

    private String message2;

    private T result;

    private transient String json;

    public String getCode()
    {
        return code;
    }

    public String getMessage()
    {
        return message;
    }

    public String getMessage2()
    {
        return message2;
    }

    public T getResult()
    {
        return result;
    }

    public String getJson()
    {
        return json;
    }

    public void setJson(String json)
    {
        this.json = json;
    }
}
