# Writes src/main/res/values/{strings,public}.xml and the placeholder drawables from the tables beside it (made by reading
# the code: R.<type>.<name> uses and the numeric ids). Run: python3 scripts/resgen/gen.py
import os, re, struct, zlib, html
HERE=os.path.dirname(os.path.abspath(__file__))
RES=os.path.join(HERE,'../../src/main/res')
for d in ['values','drawable','raw']: os.makedirs(f'{RES}/{d}', exist_ok=True)
LIB_STRINGS=set()  # defined by a library AAR: only their ids are fixed here
for l in open(os.path.join(HERE,'libstrings.txt')): LIB_STRINGS.add(l.strip())
def esc(s):
    s=html.escape(s, quote=False).replace("'", "\\'") if "\\'" not in s else html.escape(s, quote=False)
    return s.replace('"','\\"')
def human(n):
    w=re.sub(r'([a-z])([A-Z])', r'\1 \2', n).replace('_',' ').strip()
    w=re.sub(r'\s+',' ',w)
    return w[:1].upper()+w[1:].lower() if w else n
# named strings
named=[l.strip() for l in open(os.path.join(HERE,'rnames.txt')) if l.startswith('R.string.')]
named=[n[len('R.string.'):] for n in named]
TEXT={}
for l in open(os.path.join(HERE,'named_text.tsv')):
    if '|' in l:
        k,v=l.rstrip('\n').split('|',1); TEXT[k]=v
strings={}
for n in named: strings[n]=TEXT.get(n, human(n))
pub=[]
for l in open(os.path.join(HERE,'strings.tsv')):
    i,n,t=l.rstrip('\n').split('|',2)
    pub.append(('string',n,int(i)))
    if n in LIB_STRINGS: continue
    if n in strings and n not in TEXT: pass
    strings.setdefault(n,t)
for l in open(os.path.join(HERE,'libids.tsv')):
    t,n,i=l.split(); pub.append((t,n,int(i)))
with open(f'{RES}/values/strings.xml','w') as f:
    f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
    for n in sorted(strings, key=str.lower):
        t=strings[n]
        fmt='' if '%' not in t or re.search(r'%\d\$',t) else ' formatted="false"'
        f.write(f'  <string name="{n}"{fmt}>{esc(t)}</string>\n')
    f.write('</resources>\n')
# drawables
def png(path, w, h, rgb, shape):
    r,g,b=rgb; rows=[]
    for y in range(h):
        row=bytearray([0])
        for x in range(w):
            if shape=='circle':
                cx=(w-1)/2; cy=(h-1)/2; inside=(x-cx)**2+(y-cy)**2 <= (w/2)**2
            else: inside=True
            row+=bytes([r,g,b,255 if inside else 0])
        rows.append(bytes(row))
    raw=b''.join(rows)
    def chunk(t,d): return struct.pack('>I',len(d))+t+d+struct.pack('>I',zlib.crc32(t+d)&0xffffffff)
    data=b'\x89PNG\r\n\x1a\n'+chunk(b'IHDR',struct.pack('>IIBBBBB',w,h,8,6,0,0,0))+chunk(b'IDAT',zlib.compress(raw,9))+chunk(b'IEND',b'')
    open(path,'wb').write(data)
def vector(path, color, shape):
    p='M12,2a10,10 0,1 1,0 20a10,10 0,1 1,0 -20z' if shape!='rect' else 'M2,2h20v20h-20z'
    open(path,'w').write(f'<?xml version="1.0" encoding="utf-8"?>\n<vector xmlns:android="http://schemas.android.com/apk/res/android" android:width="24dp" android:height="24dp" android:viewportWidth="24" android:viewportHeight="24">\n  <path android:fillColor="{color}" android:pathData="{p}"/>\n</vector>\n')
def hexrgb(c): c=c.lstrip('#'); return tuple(int(c[i:i+2],16) for i in (0,2,4))
for l in open(os.path.join(HERE,'drawables.tsv')):
    i,n,shape,c=l.strip().split('|')
    pub.append(('drawable',n,int(i)))
    if shape=='vector': vector(f'{RES}/drawable/{n}.xml', c, 'circle')
    elif shape=='rect': png(f'{RES}/drawable/{n}.png', 48, 32, hexrgb(c), 'rect')
    else: png(f'{RES}/drawable/{n}.png', 48, 48, hexrgb(c), 'circle')
for l in open(os.path.join(HERE,'named_drawables.tsv')):
    n,shape,c=l.strip().split('|')
    if shape=='vector': vector(f'{RES}/drawable/{n}.xml', c, 'circle')
    elif shape=='avd':
        open(f'{RES}/drawable/{n}.xml','w').write('<?xml version="1.0" encoding="utf-8"?>\n<animated-vector xmlns:android="http://schemas.android.com/apk/res/android" android:drawable="@drawable/ic_info_vector"/>\n')
    elif shape=='rect': png(f'{RES}/drawable/{n}.png', 48, 32, hexrgb(c), 'rect')
    else: png(f'{RES}/drawable/{n}.png', 48, 48, hexrgb(c), 'circle')
with open(f'{RES}/values/public.xml','w') as f:
    f.write('<?xml version="1.0" encoding="utf-8"?>\n<!-- Ids that the code uses as numbers stay fixed here. -->\n<resources>\n')
    for t,n,i in sorted(pub, key=lambda x:x[2]):
        f.write(f'  <public type="{t}" name="{n}" id="0x{i:08x}"/>\n')
    f.write('</resources>\n')
