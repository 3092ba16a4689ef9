/*
 * Stand-in for the player's native ffmpeg library (outside code): only the one function the app
 * declares, FFmpegApi.av_base64_encode, encoding bytes as standard base64 with '=' padding.
 */
#include <jni.h>
#include <stdlib.h>

static const char table[] =
    "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/";

JNIEXPORT jstring JNICALL
Java_tv_danmaku_ijk_media_player_ffmpeg_FFmpegApi_av_1base64_1encode(JNIEnv *env, jclass clazz,
                                                                    jbyteArray data)
{
    jsize len = (*env)->GetArrayLength(env, data);
    jbyte *in = (*env)->GetByteArrayElements(env, data, NULL);
    char *out = malloc((size_t) (len + 2) / 3 * 4 + 1);
    char *p = out;
    jsize i;

    for (i = 0; i + 2 < len; i += 3) {
        unsigned long n = ((unsigned char) in[i] << 16) | ((unsigned char) in[i + 1] << 8)
                | (unsigned char) in[i + 2];
        *p++ = table[(n >> 18) & 63];
        *p++ = table[(n >> 12) & 63];
        *p++ = table[(n >> 6) & 63];
        *p++ = table[n & 63];
    }
    if (i < len) {
        /* One or two bytes left: pad the group of four with '='. */
        unsigned long n = (unsigned char) in[i] << 16;
        if (i + 1 < len) {
            n |= (unsigned char) in[i + 1] << 8;
        }
        *p++ = table[(n >> 18) & 63];
        *p++ = table[(n >> 12) & 63];
        *p++ = i + 1 < len ? table[(n >> 6) & 63] : '=';
        *p++ = '=';
    }
    *p = '\0';

    (*env)->ReleaseByteArrayElements(env, data, in, JNI_ABORT);
    jstring result = (*env)->NewStringUTF(env, out);
    free(out);
    return result;
}
