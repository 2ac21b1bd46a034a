# Extracts the app's GraphQL operation documents (app/graphql/*Query|*Mutation .kt: the string literals that start
# with "query"/"mutation", joined across '+' and '+='; fragment definitions kept in a separate literal are appended)
# into a JSON map operationName -> {file, doc, op, roots, vars}. Needs python3-graphql-core.
# Usage: python3 extract_operations.py <repo root> <out.json>
import re,glob,json,os,sys
ROOT=sys.argv[1] if len(sys.argv)>1 else '.'
OUT=sys.argv[2] if len(sys.argv)>2 else 'operations.json'
from graphql import parse
ops={}
bad=[]
for f in sorted(glob.glob(os.path.join(ROOT,'src/main/java/app/graphql/*.kt'))):
    src=open(f).read()
    if not re.search(r'fun name\(\)',src): continue
    # tokenise string literals, join those separated by +
    lits=[];i=0;n=len(src)
    toks=[]
    while i<n:
        if src.startswith('"""',i):
            j=src.index('"""',i+3)
            while src.startswith('"',j+3): j+=1
            toks.append(('S',src[i+3:j],i)); i=j+3
        elif src[i]=='"':
            j=i+1;buf=''
            while src[j]!='"':
                if src[j]=='\\': buf+=src[j:j+2]; j+=2
                else: buf+=src[j]; j+=1
            s=buf.replace('\\"','"').replace('\\n','\n').replace('\\$','$').replace('\\\\','\\')
            toks.append(('S',s,i)); i=j+1
        elif src.startswith('//',i):
            j=src.find('\n',i); i=j if j>0 else n
        elif src.startswith('/*',i):
            i=src.index('*/',i)+2
        else:
            toks.append(('C',src[i],i)); i+=1
    # join
    strs=[];cur=None;pending=False
    for t in toks:
        if t[0]=='S':
            if cur is not None and pending: cur+=t[1]
            else:
                if cur is not None: strs.append(cur)
                cur=t[1]
            pending=False
        else:
            if t[1].isspace(): continue
            if t[1]=='+' and cur is not None: pending=True
            elif t[1]=='=' and pending: pass
            else:
                if cur is not None and not pending: strs.append(cur); cur=None
                pending=False
    if cur is not None: strs.append(cur)
    docs=[]
    for s in strs:
        s2=s.replace("${'$'}",'$').strip()
        if re.match(r'(query|mutation)\b',s2): docs.append(s2)
    if not docs: bad.append((f,'nodoc')); continue
    d=max(docs,key=len)
    frs=[x.replace("${'$'}",'$').strip() for x in strs if x.strip().startswith('fragment ')]
    try:
        pd=parse(d)
        defined={x.name.value for x in pd.definitions if x.kind=='fragment_definition'}
        used=set(re.findall(r'\.\.\.\s*([A-Za-z_]\w*)',d))-{'on'}
        if used-defined: d=d+' '+' '.join(frs); pd=parse(d)
    except Exception as e: bad.append((f,str(e)[:200])); continue
    opn=[x for x in pd.definitions if x.kind=='operation_definition'][0]
    ops[opn.name.value]={'file':os.path.basename(f),'doc':d,'op':opn.operation.value,
        'roots':[x.name.value for x in opn.selection_set.selections],
        'vars':[x.variable.name.value for x in opn.variable_definitions]}
json.dump(ops,open(OUT,'w'),indent=1)
print(len(ops)); print(bad)
