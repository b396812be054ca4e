/*
 * Stand-in for the app's native signing library behind com.baidu.band.common.util.Sign.
 * getSignKey and getSign return the lower-case hex MD5 of the UTF-8 bytes of their input;
 * getToken returns the MD5 of empty input. No key or secret is mixed in.
 * Built by the pom: gcc -shared -fPIC stubs/sign/sign.c -o target/native/libbandsign.so
 */
#include <jni.h>
#include <stdint.h>
#include <stdlib.h>
#include <string.h>

/* ---- MD5 (RFC 1321) ---- */

typedef struct {
    uint32_t state[4];
    uint64_t length;          /* bytes processed */
    unsigned char buffer[64];
} md5_ctx;

static const uint32_t K[64] = {
    0xd76aa478, 0xe8c7b756, 0x242070db, 0xc1bdceee, 0xf57c0faf, 0x4787c62a, 0xa8304613, 0xfd469501,
    0x698098d8, 0x8b44f7af, 0xffff5bb1, 0x895cd7be, 0x6b901122, 0xfd987193, 0xa679438e, 0x49b40821,
    0xf61e2562, 0xc040b340, 0x265e5a51, 0xe9b6c7aa, 0xd62f105d, 0x02441453, 0xd8a1e681, 0xe7d3fbc8,
    0x21e1cde6, 0xc33707d6, 0xf4d50d87, 0x455a14ed, 0xa9e3e905, 0xfcefa3f8, 0x676f02d9, 0x8d2a4c8a,
    0xfffa3942, 0x8771f681, 0x6d9d6122, 0xfde5380c, 0xa4beea44, 0x4bdecfa9, 0xf6bb4b60, 0xbebfbc70,
    0x289b7ec6, 0xeaa127fa, 0xd4ef3085, 0x04881d05, 0xd9d4d039, 0xe6db99e5, 0x1fa27cf8, 0xc4ac5665,
    0xf4292244, 0x432aff97, 0xab9423a7, 0xfc93a039, 0x655b59c3, 0x8f0ccc92, 0xffeff47d, 0x85845dd1,
    0x6fa87e4f, 0xfe2ce6e0, 0xa3014314, 0x4e0811a1, 0xf7537e82, 0xbd3af235, 0x2ad7d2bb, 0xeb86d391
};

static const unsigned char R[64] = {
    7, 12, 17, 22, 7, 12, 17, 22, 7, 12, 17, 22, 7, 12, 17, 22,
    5, 9, 14, 20, 5, 9, 14, 20, 5, 9, 14, 20, 5, 9, 14, 20,
    4, 11, 16, 23, 4, 11, 16, 23, 4, 11, 16, 23, 4, 11, 16, 23,
    6, 10, 15, 21, 6, 10, 15, 21, 6, 10, 15, 21, 6, 10, 15, 21
};

static void md5_block(md5_ctx *ctx, const unsigned char *p) {
    uint32_t m[16], a = ctx->state[0], b = ctx->state[1], c = ctx->state[2], d = ctx->state[3];
    int i;
    for (i = 0; i < 16; i++) {
        m[i] = (uint32_t) p[i * 4] | ((uint32_t) p[i * 4 + 1] << 8)
             | ((uint32_t) p[i * 4 + 2] << 16) | ((uint32_t) p[i * 4 + 3] << 24);
    }
    for (i = 0; i < 64; i++) {
        uint32_t f, t;
        int g;
        if (i < 16) { f = (b & c) | (~b & d); g = i; }
        else if (i < 32) { f = (d & b) | (~d & c); g = (5 * i + 1) & 15; }
        else if (i < 48) { f = b ^ c ^ d; g = (3 * i + 5) & 15; }
        else { f = c ^ (b | ~d); g = (7 * i) & 15; }
        t = d;
        d = c;
        c = b;
        f = a + f + K[i] + m[g];
        b = b + ((f << R[i]) | (f >> (32 - R[i])));
        a = t;
    }
    ctx->state[0] += a;
    ctx->state[1] += b;
    ctx->state[2] += c;
    ctx->state[3] += d;
}

static void md5_init(md5_ctx *ctx) {
    ctx->state[0] = 0x67452301;
    ctx->state[1] = 0xefcdab89;
    ctx->state[2] = 0x98badcfe;
    ctx->state[3] = 0x10325476;
    ctx->length = 0;
}

static void md5_update(md5_ctx *ctx, const unsigned char *data, size_t len) {
    size_t fill = (size_t) (ctx->length & 63);
    ctx->length += len;
    while (len > 0) {
        size_t n = 64 - fill < len ? 64 - fill : len;
        memcpy(ctx->buffer + fill, data, n);
        fill += n;
        data += n;
        len -= n;
        if (fill == 64) {
            md5_block(ctx, ctx->buffer);
            fill = 0;
        }
    }
}

static void md5_hex(const unsigned char *data, size_t len, char out[33]) {
    static const char hex[] = "0123456789abcdef";
    static const unsigned char pad[64] = { 0x80 };
    unsigned char bits[8];
    md5_ctx ctx;
    uint64_t bitlen;
    size_t padlen;
    int i;
    md5_init(&ctx);
    md5_update(&ctx, data, len);
    bitlen = ctx.length * 8;
    for (i = 0; i < 8; i++) {
        bits[i] = (unsigned char) (bitlen >> (8 * i));
    }
    padlen = (size_t) ((ctx.length & 63) < 56 ? 56 - (ctx.length & 63) : 120 - (ctx.length & 63));
    md5_update(&ctx, pad, padlen);
    md5_update(&ctx, bits, 8);
    for (i = 0; i < 16; i++) {
        unsigned char byte = (unsigned char) (ctx.state[i / 4] >> (8 * (i % 4)));
        out[i * 2] = hex[byte >> 4];
        out[i * 2 + 1] = hex[byte & 15];
    }
    out[32] = '\0';
}

/* ---- JNI ---- */

/* Hex MD5 of the string's UTF-8 bytes (standard UTF-8, as String.getBytes("UTF-8") gives). */
static jstring digest_of(JNIEnv *env, jstring input) {
    const jchar *chars;
    jsize n, i, k = 0;
    unsigned char *utf8;
    char hex[33];
    if (input == NULL) {
        jclass npe = (*env)->FindClass(env, "java/lang/NullPointerException");
        if (npe != NULL) {
            (*env)->ThrowNew(env, npe, "input is null");
        }
        return NULL;
    }
    n = (*env)->GetStringLength(env, input);
    utf8 = (unsigned char *) malloc((size_t) n * 3 + 1);
    chars = (*env)->GetStringChars(env, input, NULL);
    if (utf8 == NULL || chars == NULL) {
        free(utf8);
        if (chars != NULL) {
            (*env)->ReleaseStringChars(env, input, chars);
        }
        return NULL;
    }
    for (i = 0; i < n; i++) {
        uint32_t c = chars[i];
        if (c >= 0xd800 && c <= 0xdbff && i + 1 < n && chars[i + 1] >= 0xdc00 && chars[i + 1] <= 0xdfff) {
            c = 0x10000 + ((c - 0xd800) << 10) + (chars[i + 1] - 0xdc00);
            i++;
        } else if (c >= 0xd800 && c <= 0xdfff) {
            c = '?';  /* a lone surrogate, encoded as Java's encoder does */
        }
        if (c < 0x80) {
            utf8[k++] = (unsigned char) c;
        } else if (c < 0x800) {
            utf8[k++] = (unsigned char) (0xc0 | (c >> 6));
            utf8[k++] = (unsigned char) (0x80 | (c & 0x3f));
        } else if (c < 0x10000) {
            utf8[k++] = (unsigned char) (0xe0 | (c >> 12));
            utf8[k++] = (unsigned char) (0x80 | ((c >> 6) & 0x3f));
            utf8[k++] = (unsigned char) (0x80 | (c & 0x3f));
        } else {
            utf8[k++] = (unsigned char) (0xf0 | (c >> 18));
            utf8[k++] = (unsigned char) (0x80 | ((c >> 12) & 0x3f));
            utf8[k++] = (unsigned char) (0x80 | ((c >> 6) & 0x3f));
            utf8[k++] = (unsigned char) (0x80 | (c & 0x3f));
        }
    }
    (*env)->ReleaseStringChars(env, input, chars);
    md5_hex(utf8, (size_t) k, hex);
    free(utf8);
    return (*env)->NewStringUTF(env, hex);
}

JNIEXPORT jstring JNICALL
Java_com_baidu_band_common_util_Sign_getSignKey(JNIEnv *env, jobject self, jstring dt) {
    (void) self;
    return digest_of(env, dt);
}

JNIEXPORT jstring JNICALL
Java_com_baidu_band_common_util_Sign_getSign(JNIEnv *env, jobject self, jstring dt) {
    (void) self;
    return digest_of(env, dt);
}

JNIEXPORT jstring JNICALL
Java_com_baidu_band_common_util_Sign_getToken(JNIEnv *env, jobject self) {
    char hex[33];
    (void) self;
    md5_hex((const unsigned char *) "", 0, hex);
    return (*env)->NewStringUTF(env, hex);
}
