package com.valvorio.netlibrary.net.exception;

/**
 * 接口业务错误：响应信封里的code不是成功码
 * <p>
 * The detail message is the raw answer body; errmsg is the envelope's message and data its
 * result.
 */
public class ApiException extends RuntimeException
{
    private final int errno;

    private final String errmsg;

    private final Object data;

    public ApiException(int errno, String errmsg, String json, Object data)
    {
        super(json);
        this.errno = errno;
        this.errmsg = errmsg;
        this.data = data;
    }

    public int getErrno()
    {
        return errno;
    }

    public String getErrmsg()
    {
        return errmsg;
    }

    public Object getData()
    {
        return data;
    }
}
