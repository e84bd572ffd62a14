#!/usr/bin/env python3
"""Writes the placeholder drawables and mipmaps that src/main/java names (R.drawable.*, R.mipmap.*):
a solid PNG per bitmap (colour from the name, so images tell apart), XML shapes for backgrounds,
selectors with visibly different states, progress layer-lists, one frame animation, two GIFs.
Run from the project root: python3 tools/gen_values.py  (overwrites only the files it names)."""
import hashlib, os, re, struct, subprocess, zlib

RES = "src/main/res"
A = 'xmlns:android="http://schemas.android.com/apk/res/android"'


def colour(name, light=False):
    h = hashlib.md5(name.encode()).digest()
    r, g, b = (40 + h[0] % 180, 40 + h[1] % 180, 40 + h[2] % 180)
    if light:
        r, g, b = (200 + r // 5, 200 + g // 5, 200 + b // 5)
    return r, g, b


def png(path, rgb, w=48, h=48):
    def chunk(t, d):
        return struct.pack(">I", len(d)) + t + d + struct.pack(">I", zlib.crc32(t + d) & 0xffffffff)
    raw = b"".join(b"\0" + bytes(rgb) * w for _ in range(h))
    data = (b"\x89PNG\r\n\x1a\n" + chunk(b"IHDR", struct.pack(">IIBBBBB", w, h, 8, 2, 0, 0, 0))
            + chunk(b"IDAT", zlib.compress(raw, 9)) + chunk(b"IEND", b""))
    open(path, "wb").write(data)


def gif(path, rgb):  # 1x1, one frame
    open(path, "wb").write(b"GIF89a\1\0\1\0\x80\0\0" + bytes(rgb) + b"\0\0\0" + b",\0\0\0\0\1\0\1\0\0\2\2D\1\0;")


def hexc(rgb):
    return "#%02X%02X%02X" % rgb


def shape(name, extra="", kind="rectangle"):
    return (f'<shape {A} android:shape="{kind}">\n    <solid android:color="{hexc(colour(name, True))}"/>\n'
            f'    <corners android:radius="4dp"/>\n    <stroke android:width="1dp" android:color="{hexc(colour(name))}"/>{extra}\n</shape>\n')


def selector(name):
    on, off = hexc(colour(name)), hexc(colour(name + "_off", True))
    items = "".join(f'    <item android:state_{s}="true"><shape><solid android:color="{on}"/><size android:width="24dp" android:height="24dp"/></shape></item>\n'
                    for s in ("selected", "checked", "pressed"))
    return f'<selector {A}>\n{items}    <item><shape><solid android:color="{off}"/><size android:width="24dp" android:height="24dp"/></shape></item>\n</selector>\n'


def progress(name):
    return (f'<layer-list {A}>\n    <item android:id="@android:id/background"><shape><solid android:color="#E0E0E0"/><corners android:radius="2dp"/></shape></item>\n'
            f'    <item android:id="@android:id/progress"><clip><shape><solid android:color="{hexc(colour(name))}"/><corners android:radius="2dp"/></shape></clip></item>\n</layer-list>\n')


def frames(name):
    items = "".join(f'    <item android:drawable="@mipmap/{f}" android:duration="120"/>\n' for f in ("icon_start_a", "icon_start_b", "icon_start_c"))
    return f'<animation-list {A} android:oneshot="true">\n{items}</animation-list>\n'


BITMAPS = re.compile(r"^(head_|loading_|icon$|image|home_left|back_pic|back_shop|camera_take|default_avatar|ic_|icon_(ask|red|tran)|"
                     r"picture_(audio|icon|image)|share_icon|umeng_|verification_|auction_indicor|bargain_indictor|mp_ocr_ic_)")
SELECTORS = re.compile(r"(_selector$|^sell_card_tcg$|^select_picture_|^tab_image_text_select|^mp_ocr_selector)")


def used(kind):
    out = subprocess.run(["grep", "-rhoP", rf"(?<!android\.)\bR\.{kind}\.\w+", "src/main/java"], capture_output=True, text=True).stdout
    names = {n.split(".")[-1] for n in out.split()}
    if kind == "drawable":  # listed by com/mpaas/ocr/biz/api/R.java
        names |= {"mp_ocr_ic_back_normal", "mp_ocr_ic_back_pressed", "mp_ocr_ic_close", "mp_ocr_ic_flash_off",
                  "mp_ocr_ic_flash_on", "mp_ocr_selector_btn_back"}
    return sorted(names)


def main():
    os.makedirs(f"{RES}/drawable", exist_ok=True)
    os.makedirs(f"{RES}/mipmap", exist_ok=True)
    for n in used("mipmap"):
        png(f"{RES}/mipmap/{n}.png", colour(n))
    for n in used("drawable"):
        base = f"{RES}/drawable/{n}"
        if n.startswith("ai_recognize_"):
            gif(base + ".gif", colour(n))
        elif n.startswith("loading_"):
            png(base + ".png", colour(n), 72, 128)
        elif BITMAPS.match(n):
            png(base + ".png", colour(n))
        else:
            if n == "topic_home_animation":
                xml = frames(n)
            elif n.startswith("progressbar_"):
                xml = progress(n)
            elif SELECTORS.search(n):
                xml = selector(n)
            elif n.startswith("custom_divider"):
                xml = shape(n, '\n    <size android:height="1dp"/>')
            elif n.startswith("icon_banner_") or n.startswith("express_point") or n == "picture_orange_oval":
                xml = shape(n, '\n    <size android:width="8dp" android:height="8dp"/>', "oval")
            else:
                xml = shape(n)
            open(base + ".xml", "w").write('<?xml version="1.0" encoding="utf-8"?>\n' + xml)


if __name__ == "__main__":
    main()
