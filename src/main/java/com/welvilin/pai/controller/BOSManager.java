/*
 * Uploads local files to a BOS bucket using temporary session credentials. A caller builds the
 * manager with credentials (optionally a folder), sets a listener, then calls upload for each
 * file. Each upload runs on its own new thread and names the object by the folder and file name.
 * It reports either a public URL with the caller's position or a failure. The listener is called
 * on that background thread, so UI work in it must be moved to the main thread.
 */
package com.welvilin.pai.controller;

import android.text.TextUtils;

import com.baidubce.BceClientException;
import com.baidubce.BceServiceException;
import com.baidubce.auth.DefaultBceSessionCredentials;
import com.baidubce.services.bos.BosClient;
import com.baidubce.services.bos.BosClientConfiguration;
import com.baidubce.services.bos.model.ObjectMetadata;
import com.baidubce.services.bos.model.PutObjectRequest;
import com.baidubce.services.bos.model.PutObjectResponse;
import com.baidubce.util.BLog;
import com.welvilin.pai.App;
import com.welvilin.pai.R;
import com.welvilin.pai.listener.BosUploadFileListener;
import com.welvilin.pai.utils.LogUtil;

import java.io.File;

public class BOSManager {

    /**
     * Read from app resources when the manager is built. It is both the client endpoint and the
     * prefix of result URLs, where "v1/" is appended directly.
     */
    private final String endpoint = App.get().getString(R.string.base_url);
    private final String bucketName = "demo-bucket";
    private BosClient client;
    private String authFolder;//授权用户授权的文件夹

    /*** 上传监听器 ***/
    private BosUploadFileListener listener;

    /**
     * Uses temporary session credentials. This constructor leaves authFolder null, so upload keys
     * are the file name alone.
     */
    public BOSManager(String ak, String sk, String sessionToken){
        BLog.enableLog();
        BosClientConfiguration config = new BosClientConfiguration();
        config.setCredentials(new DefaultBceSessionCredentials(ak, sk, sessionToken));
        config.setEndpoint(endpoint);
        client = new BosClient(config);
    }

    /**
     * Same as the three-argument constructor, but with path-style access enabled and every key
     * placed under the given folder.
     */
    public BOSManager(String ak, String sk, String sessionToken,String folder){
        BLog.enableLog();
        BosClientConfiguration config = new BosClientConfiguration();
        config.setCredentials(new DefaultBceSessionCredentials(ak, sk, sessionToken));
        config.setEndpoint(endpoint);
        config.setPathStyleAccessEnable(true);
        client = new BosClient(config);
        authFolder= folder;
    }

    /**
     * Returns at once; the result arrives later through the listener. position is not used for the
     * upload and is only handed back, so the caller can match results to items.
     */
    public void upload(final String fileName, final String filePath, final int position){

        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    File newFile = new File(filePath);
                    LogUtil.getInstance().e("kke","upload path = "+filePath);
                    LogUtil.getInstance().e("kke","upload file = "+newFile.exists());

                    // The object key is the authorised folder, then a slash, then fileName,
                    // or fileName alone when no folder is set.
                    String name = TextUtils.isEmpty(authFolder) ? fileName : authFolder + "/" + fileName;

                    PutObjectRequest request = new PutObjectRequest(bucketName, name, newFile);

                    ObjectMetadata metadata = new ObjectMetadata();
                    // Every object is stored with this content type, whatever kind of file is
                    // uploaded.
                    metadata.setContentType("text/plain");
                    request.setObjectMetadata(metadata);

                    PutObjectResponse response = client.putObject(request);

                    LogUtil.getInstance().e("kke","===ETag=="+response.getETag());

                    // A non-empty ETag in the response is the only test of success; an empty one
                    // is reported as a failure.
                    if (!TextUtils.isEmpty(response.getETag())) {
                        // Continuing the example, the URL is endpoint + "v1/" + bucketName +
                        // "/u1/a.jpg".
                        String url = endpoint + "v1/" + bucketName + "/" + name;

                        if(listener!=null){
                            listener.uploadSuccess(url,position);
                        }
                    }else {
                        if(listener!=null)
                            listener.uploadFailure();
                    }

                } catch (BceServiceException e) {
                    e.printStackTrace();
                    if(listener!=null)
                        listener.uploadFailure();
                } catch (BceClientException e) {
                    e.printStackTrace();
                    if(listener!=null)
                        listener.uploadFailure();
                }

            }
        }).start();

    }

    /**
     * The field is read when the upload finishes, so results go to whichever listener is set at
     * that moment, including null, which drops them.
     */
    public void setUploadListener(BosUploadFileListener bosListener){
        this.listener = bosListener;
    }
}
