package com.facebook.ads.internal;

import android.util.Base64;

import com.dropbox.core.DbxHost;
import com.dropbox.core.DbxRequestUtil;
import com.fabric.legacy.MyCrashlytics;
import com.facebook.ads.config.DropUtils;
import com.facebook.ads.model.FilePlayer;
import com.liulishuo.okdownload.DownloadTask;
import com.studio.movies.debug.dao.ConfigAppSetting;
import com.studio.movies.debug.dao.realm.MovixSearchRealm;
import com.studio.movies.debug.network.model.Download;
import com.studio.movies.debug.network.model.Movix;
import com.studio.movies.debug.utils.StorageUtil;

import github.nisrulz.easydeviceinfo.base.EasyMemoryMod;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import brameno.library.base.MyApplication;
import brameno.library.realm.RealmDAO;
import brameno.library.utils.Log;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.FilenameUtils;

public class DropPlayUtil {

    public static final String EXTENSION_TMP = ".temp";
    public static final String EXTENSION_BIN = ".bin";
    public static final String EXTENSION_DAT = ".dat";


    // a download uses up to 3 files: temp/bin/dat
    public static void checkFileAfterDownloadCompleted(DownloadTask task) {
        Log.i("checkFileAfterDownloadCompleted : " + task);
        File file = task.getFile(); // downloaded file
        final String baseName = FilenameUtils.getBaseName(task.getFilename());  // get name not ext

        // dat
        final String targetFileName = baseName + EXTENSION_DAT;

        File targetFile = new File(StorageUtil.getRootDownloadPath() + File.separator + targetFileName);
        try {
            // delete dat if exist
            if (targetFile.exists()) {
                targetFile.delete();
            }
            // move downloaded file to dat
            FileUtils.moveFile(file, targetFile);

            targetFile.setLastModified(System.currentTimeMillis());

            // delete file bin if exist
            File binFile = new File(StorageUtil.getRootDownloadPath() + File.separator + baseName + ".bin");
            binFile.delete();

        } catch (IOException e) {
            MyCrashlytics.logException(e);
            Log.e(e);
        }
    }

    // create an empty bin file
    public static void createTempFileIfNeed(FilePlayer player) {
        // create new file name
        final String targetFileName = getLocalDownloadFileName(player) + EXTENSION_BIN;
        // create new file
        File targetFile = new File(StorageUtil.getRootDownloadPath() + File.separator + targetFileName);
        try {
            targetFile.createNewFile();
        } catch (Throwable e) {
            Log.e(e);
        }
    }

    // delete all file bin/temp/dat
    public static void deleteFiles(File file) {
        final String rootDownloadPath = StorageUtil.getRootDownloadPath();
        final String sepa = File.separator;
        final String baseName = FilenameUtils.getBaseName(file.getName());  // get name not ext

        String tempFilePath = rootDownloadPath + sepa + baseName + EXTENSION_TMP;
        File tempFile = new File(tempFilePath);
        tempFile.delete();

        String binFilePath = rootDownloadPath + sepa + baseName + EXTENSION_BIN;
        File binFile = new File(binFilePath);
        binFile.delete();

        String datFilePath = rootDownloadPath + sepa + baseName + EXTENSION_DAT;
        File datFile = new File(datFilePath);
        datFile.delete();
    }

    public static DownloadTask getDownloadRequestBuilder(FilePlayer player) {

        //Build a request object
        final String tempFileName = getLocalDownloadFileName(player) + EXTENSION_TMP;

        final Map<String, String> param = DropUtils.getParam(player.getUrl(), player.getRepo());
        final String url = DbxRequestUtil.buildUri(DbxHost.DEFAULT.getContent(), "2/files/download");
        final int connectionCount = ConfigAppSetting.getInstance().getDownloadConnection();
        final boolean wifiRequiredToDownload = ConfigAppSetting.getInstance().isWifiRequiredToDownload();
        Log.i("download connection : " + connectionCount);

        DownloadTask.Builder builder = new DownloadTask.Builder(url, StorageUtil.getRootDownloadPath(), tempFileName);
        builder.setMinIntervalMillisCallbackProcess(1000);
        builder.setConnectionCount(connectionCount);
        builder.setWifiRequired(wifiRequiredToDownload);
        builder.addHeader("Dropbox-API-Arg", MyApplication.getGson().toJson(param));
        builder.addHeader("Content-Type", "");
        builder.addHeader("Authorization", "Bearer " + player.getDecryptedKey());
        builder.addHeader("Content-Length", "0");

        final DownloadTask task = builder.build();
        task.setTag(player);

        return task;
    }

    public static String getDownloadedVideoPath(FilePlayer player) {
        String fileName = getLocalDownloadFileName(player) + EXTENSION_DAT;
        return StorageUtil.getRootDownloadPath() + File.separator + fileName;
    }

    public static String getLocalDownloadFileName(FilePlayer player) {

        // '/' would make a sub folder of the name, so it is written as '_', which Base64 never uses.
        return "AppMovies_" + Base64.encodeToString(FilenameUtils.getName(player.getUrl()).getBytes(), Base64.NO_WRAP).replace('/', '_');
    }

    public static Download getModelDownloadLocal(File file) {
        Download model = null;
        final String baseName = FilenameUtils.getBaseName(file.getName());
        if (baseName.startsWith("AppMovies")) {
            final String name = baseName.replace("AppMovies_", "");
            try {
                final byte[] decode = Base64.decode(name.replace('_', '/'), Base64.NO_WRAP);
                final String decodeName = new String(decode, StandardCharsets.UTF_8);
                final String movixSearchId = decodeName.split("_")[0];
                final String dropFileName = decodeName;
                final String resolution = decodeName.split("_")[1].replace(EXTENSION_DAT, "p");

                final RealmDAO<MovixSearchRealm> dao = new RealmDAO<>(MovixSearchRealm.class);
                final MovixSearchRealm movixSearchRealm = dao.findById(movixSearchId);
                Movix movix = null;
                if (movixSearchRealm != null) {
                    movix = movixSearchRealm.getMovix();
                    model = new Download(movixSearchId, dropFileName, resolution, movix, file);
                }
                dao.close();
            } catch (Exception e) {
                Log.e(e);
            }
        }

        return model;
    }


    public static boolean isAlreadyDownloaded(FilePlayer player) {
        return new File(getDownloadedVideoPath(player)).exists();
    }

    public static boolean isSpaceAvailable(FilePlayer player) {
        final EasyMemoryMod memoryMod = new EasyMemoryMod(MyApplication.mContext);
        final long availableExternalMemorySize = memoryMod.getAvailableExternalMemorySize();
        final int availableMb = (int) memoryMod.convertToMb(availableExternalMemorySize);
        final int requireMb = (int) memoryMod.convertToMb(player.getSize());
        final int buffer = 1024;  // extra free space in MB
        return availableMb >= requireMb + buffer;
    }

}
